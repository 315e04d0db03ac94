/*
 * Creates a ResultPage.FallbackCallback bound to the given page, forwarding key unchanged.
 */
package com.eltenex.rainkings.ui.functions.result;

public final class InnerResultPage extends ResultPage.FallbackCallback {
    public InnerResultPage(ResultPage resultPage, String key) {
        resultPage.super(key);
    }
}
