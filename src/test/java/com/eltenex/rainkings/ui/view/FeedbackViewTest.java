/*
 * Robolectric test of the feedback form. The submit button follows whether the input is blank, and
 * a click finishes the page and posts a JSON body. The RecordedPost shadow replaces
 * HttpManager.post for this class, stores the body in a static field and returns at once, so the
 * test polls that field because the post runs asynchronously.
 */
package com.eltenex.rainkings.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltenex.rainkings.ui.home.HomePageTest;
import com.eltenex.rainkings.R;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import preferences.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.binding.InputFormBinding;
import app.http.HttpManager;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;

/**
 * Shadows apply only to instrumented classes, so app.http is listed for RecordedPost to take
 * effect on HttpManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeedbackViewTest.RecordedPost.class, instrumentedPackages = "app.http")
public class FeedbackViewTest {

    // The feedback server's address is hidden (it comes out as the app id and a time, which OkHttp refuses as a URL),
    // so the post is recorded here instead of sent.
    @Implements(HttpManager.class)
    public static class RecordedPost {
        /**
         * volatile because post runs on another thread while the test thread polls this field.
         */
        static volatile String body;

        @Implementation
        protected Object post(String url, String body, String header, Continuation<? super HttpManager.HttpResult> continuation) {
            RecordedPost.body = body;
            return new HttpManager.HttpResult(false, null);
        }
    }

    @Before
    public void firstOpenToday() {
        HomePageTest.stampFirstOpenToday();
    }

    @Test
    public void submitIsEnabledOnlyForNonBlankTextAndPostsItThenClosesThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackView.class);
        FeedbackView page = Robolectric.buildActivity(FeedbackView.class, intent).setup().get();
        InputFormBinding binding = (InputFormBinding) page.getBinding();
        assertEquals(R.drawable.ic_back, shadowOf(binding.emptyStateBinding.leftIcon.getDrawable()).getCreatedFromResId());
        assertFalse(binding.submitButton.isEnabled());

        // Whitespace only counts as blank, so three spaces keep submit disabled.
        binding.inputField.setText("   ");
        assertFalse(binding.submitButton.isEnabled());
        binding.inputField.setText("The cleaner works well");
        assertTrue(binding.submitButton.isEnabled());

        // Cleared so the loop below waits for this click's post and not for a value left by an
        // earlier run.
        RecordedPost.body = null;
        // The daily visit flag the base page stores under the hidden key "" is read back as a String by the headers.
        Prefs.prefs.edit().remove("").commit();
        binding.submitButton.performClick();
        // The page finishes right after the click, before the post has necessarily been recorded.
        assertTrue(page.isFinishing());
        // Polls up to 200 times at 10 ms, about 2 s; if no post arrives in that time, body is
        // still null when parsed below.
        for (int i = 0; i < 200 && RecordedPost.body == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("The cleaner works well", new JSONObject(RecordedPost.body).getString(""));
    }
}
