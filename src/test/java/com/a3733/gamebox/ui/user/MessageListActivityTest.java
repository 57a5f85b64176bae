/*
 * Signs in and opens the notice list visibly. It waits for two notices, then checks that the first
 * has the expected title and is unread before recording a screenshot.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.JBeanInform;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A14 (S6): the notice list a push message opens shows the user's notices (api/user/inform), newest first. */
public class MessageListActivityTest extends AppTestBase {

    @Test
    public void noticesNewestFirst() throws Exception {
        loginAs("tester", "test123");
        MessageListActivity notices = Robolectric.buildActivity(MessageListActivity.class).setup().visible().get();
        // The list is filled by an asynchronous request after setup, so the test polls the size
        // instead of reading the adapter at once.
        waitFor(() -> notices.adapter.getItems().size() == 2);
        JBeanInform.Data first = (JBeanInform.Data) notices.adapter.getItems().get(0);
        assertEquals("星辰传说开新服了", first.getTitle());
        assertFalse(first.isRead());
        showScreen("notices", notices.getWindow().getDecorView());
    }
}
