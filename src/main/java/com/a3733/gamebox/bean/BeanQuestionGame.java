/*
 * Holds a JSON response parsed by Gson: a top-level count and a list of question items, each with
 * its own content, count and id. The count field and the list are filled independently, so nothing
 * here ties count to the list's size. A missing "list" key leaves questionList null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanQuestionGame implements Serializable {

	public static final long serialVersionUID = -2265911107911699269L;

	@SerializedName("count")
	public int count;
	@SerializedName("list")
	public List<BeanQuestionItem> questionList;

	public int getCount() {
		return count;
	}

	public List<BeanQuestionItem> getQuestionList() {
		return questionList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setQuestionList(List<BeanQuestionItem> questionList) {
		this.questionList = questionList;
	}

	/**
	 * Static nested type, so items can be created without an outer instance. Its own Serializable
	 * version id lets a serialized BeanQuestionGame carry its items along.
	 */
	public static class BeanQuestionItem implements Serializable {

		public static final long serialVersionUID = 7827609934020352455L;

		@SerializedName("content")
		public String content;
		@SerializedName("count")
		public int count;
		@SerializedName("id")
		public int id;
		
        public String getContent() {
            return content;
        }
        
        public int getCount() {
            return count;
        }
        
        public int getId() {
            return id;
        }
        
        public void setContent(String content) {
            this.content = content;
        }
        
        public void setCount(int count) {
            this.count = count;
        }
        
        public void setId(int id) {
            this.id = id;
        }

	}

}
