/*
 * Response wrapper that Gson fills for a game's question list. JBeanBase supplies the shared
 * response fields, and data holds a DataBean with a question total, an answer total and the list
 * of BeanQuestion entries.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameQuestion extends JBeanBase implements Serializable {

    public static final long serialVersionUID = 4909224845292623983L;

    /**
     * Null when the response has no data key, so callers should check getData before use.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both totals come from their own JSON keys, and nothing here ties them to list.size(). The
     * list itself may be null if the key is missing.
     */
    public static class DataBean implements Serializable {

        public static final long serialVersionUID = 7995134259725422055L;

        @SerializedName("question_total")
        public int questionTotal;
        @SerializedName("answer_total")
        public int answerTotal;
        @SerializedName("list")
        public List<BeanQuestion> list;

        public int getAnswerTotal() {
            return answerTotal;
        }

        public List<BeanQuestion> getList() {
            return list;
        }

        public int getQuestionTotal() {
            return questionTotal;
        }

        public void setAnswerTotal(int answerTotal) {
            this.answerTotal = answerTotal;
        }

        public void setList(List<BeanQuestion> list) {
            this.list = list;
        }

        public void setQuestionTotal(int questionTotal) {
            this.questionTotal = questionTotal;
        }
    }
}
