/*
 * Pairs an emoji's lookup key with its asset file name.
 */
package app.expression;

import java.io.Serializable;

public class EmojiEntry implements Serializable {
    public String key; // 表情关键码
    public String fileName; // 文件名称
}
