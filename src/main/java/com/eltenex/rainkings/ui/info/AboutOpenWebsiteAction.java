/*
 * Zero-argument Kotlin function object. When invoked, it opens AppWebsitePage over the stored
 * about page with a URL that StringDecryptor produces from two decoded inputs, then returns Unit.
 */
package com.eltenex.rainkings.ui.info;

import app.crypto2.StringDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class AboutOpenWebsiteAction extends Lambda implements Function0
{
    public final AppAboutPage page;

    @Override
    public final Object invoke()
    {
        AppWebsitePage.companion.open( this.page
                , StringDecryptor.companion
                    .decryptString( StringDecoder.decode( "" )
                            , StringDecoder.decode( "" ) ) );
        return Unit.INSTANCE;
    }

    public AboutOpenWebsiteAction( final AppAboutPage page )
    {
        // Lambda arity 0, matching Function0.
        super( 0 );
        this.page = page;
    }
}
