/*
 * Robolectric test of the about page: it checks the caption against a string resource formatted
 * with an empty argument, then clicks the single clickable span in the title and in the subtitle
 * and expects each click to start AppWebsitePage, and finally checks that the thumb's left icon
 * finishes the page.
 */
package com.eltenex.rainkings.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.DetailBinding;
import com.eltenex.rainkings.ui.home.HomePageTest;

@RunWith(RobolectricTestRunner.class)
public class AppAboutPageTest {

    @Before
    public void firstOpenToday() {
        // Shared HomePageTest setup, run before every test here so the page starts from the same
        // stored state as the other page tests.
        HomePageTest.stampFirstOpenToday();
    }

    @Test
    public void showsVersionAndBothLinksOpenTheWebPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppAboutPage.class);
        AppAboutPage page = Robolectric.buildActivity(AppAboutPage.class, intent).setup().get();
        DetailBinding binding = (DetailBinding) page.getBinding();
        assertEquals(page.getString(2131886902, ""), binding.caption.getText().toString());

        for (android.widget.TextView link : new android.widget.TextView[] {binding.title, binding.subtitle}) {
            Spanned text = (Spanned) link.getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            // Each view must hold exactly one clickable span, so a second link in the text fails
            // here before any click.
            assertEquals(1, spans.length);
            spans[0].onClick(link);
            // getNextStartedActivity removes the intent it returns, so the second pass of the loop
            // reads the start caused by the subtitle, not the title's again.
            assertEquals(AppWebsitePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }

        binding.thumb.leftIcon.performClick();
        // isFinishing turns true only once finish() has been called, so this proves the icon's
        // click handler closes the page.
        assertTrue(page.isFinishing());
    }
}
