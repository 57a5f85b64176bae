/*
 * A Gson-parsed response whose data field carries a single BeanComment on top of the JBeanBase
 * fields.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

public class JBeanComment extends JBeanBase {

    @SerializedName("data")
    public BeanComment data;

    public BeanComment getData() {
        return data;
    }

    public void setData(BeanComment data) {
        this.data = data;
    }
}
