/*
 * Pairs an int array of attribute values with index constants into it: each ExpandableTextView_*
 * value is the position of its attribute in that array, so an index and the array must change
 * together. Some indexes are set at declaration and some in the static initializer, which only
 * decides whether callers inline them.
 */
package cn.melsavio.etv;

public final class R$styleable {
    public static final int ExpandableTextView_animAlphaStart;
    public static final int ExpandableTextView_animDuration;
    public static final int ExpandableTextView_collapseDrawable;
    public static final int ExpandableTextView_ep_contract_color = 3;
    public static final int ExpandableTextView_ep_contract_text = 4;
    public static final int ExpandableTextView_ep_end_color = 5;
    public static final int ExpandableTextView_ep_expand_color = 6;
    public static final int ExpandableTextView_ep_expand_text = 7;
    public static final int ExpandableTextView_ep_link_color = 8;
    public static final int ExpandableTextView_ep_link_res = 9;
    public static final int ExpandableTextView_ep_max_line = 10;
    public static final int ExpandableTextView_ep_mention_color = 11;
    public static final int ExpandableTextView_ep_need_always_showright = 12;
    public static final int ExpandableTextView_ep_need_animation = 13;
    public static final int ExpandableTextView_ep_need_contract = 14;
    public static final int ExpandableTextView_ep_need_convert_url = 15;
    public static final int ExpandableTextView_ep_need_expand = 16;
    public static final int ExpandableTextView_ep_need_link = 17;
    public static final int ExpandableTextView_ep_need_mention = 18;
    public static final int ExpandableTextView_ep_need_self = 19;
    public static final int ExpandableTextView_ep_self_color = 20;
    public static final int ExpandableTextView_expandDrawable;
    public static final int ExpandableTextView_maxCollapsedLines;
    /**
     * Twenty-three entries, indexes 0 to 22; entries 3 to 20 run from 2130903449 to 2130903466 in
     * steps of one, matching the ep_* indexes 3 to 20.
     */
    public static final int[] ExpandableTextView;

    static {
        ExpandableTextView_animAlphaStart = 0;
        ExpandableTextView_animDuration = 1;
        ExpandableTextView_collapseDrawable = 2;
        // Index 21 holds 2130903475, the value of R$attr.expandDrawable, and index 22 holds
        // 2130903777, the value of R$attr.maxCollapsedLines.
        ExpandableTextView_expandDrawable = 21;
        ExpandableTextView_maxCollapsedLines = 22;
        // The values ascend in index order; moving one without renumbering its index constant
        // would make that index read a different attribute.
        ExpandableTextView = new int[]{2130903091, 2130903092, 2130903298, 2130903449, 2130903450, 2130903451,
                2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459,
                2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903475,
                2130903777};
    }
}
