/*
 * Response wrapper for one question's answers. On top of the JBeanBase response fields, data holds
 * an answer total and a list of BeanAnswerDetail.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameQuestionDetail extends JBeanBase implements Serializable {

    public static final long serialVersionUID = -8784468196212506537L;

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same two keys and types as BeanAnswer, nested under the response's data key. The total is
     * not checked against the list, and a missing answers key leaves the list null.
     */
    public static class DataBean implements Serializable {
        public static final long serialVersionUID = -3486413298543887147L;

        @SerializedName("answer_total")
        public int answerTotal;
        @SerializedName("answers")
        public List<BeanAnswerDetail> answers;

        public int getAnswerTotal() {
            return answerTotal;
        }

        public List<BeanAnswerDetail> getAnswers() {
            return answers;
        }

        public void setAnswerTotal(int answerTotal) {
            this.answerTotal = answerTotal;
        }

        public void setAnswers(List<BeanAnswerDetail> answers) {
            this.answers = answers;
        }

    }
}
