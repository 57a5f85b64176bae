// Stand-in for the ctetin ExpandableTextView library's StatusType: expanded or collapsed.
package com.ctetin.expandabletextviewlibrary.model;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
