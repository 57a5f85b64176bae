/*
 * Gson-mapped holder for a question's answers. answer_total fills the count and answers fills the
 * list of BeanAnswerDetail. The two are set separately, and nothing makes the count match the list
 * size.
 */
package com.a3733.gamebox.bean.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanAnswer implements Serializable {

    public static final long serialVersionUID = 1889865693172472279L;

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
