package app.prompt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.types.m_2;

import launcher.ActivityLauncher;

import rg.k_2;

public final class StartGuideActivityAction extends k_2 implements qg.a_2 {
    public final GuideManager manager;
    public final Intent intent;

    public StartGuideActivityAction(final GuideManager manager, final Intent intent) {
        super(0);
        this.manager = manager;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        m_2 unit;
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityLauncher.launch(this.manager.context, this.intent);
            unit = m_2.a;
        }
        else {
            final Context context = this.manager.context;
            if (context != null) {
                context.startActivity(this.intent);
                unit = m_2.a;
            }
            else {
                unit = null;
            }
        }
        return unit;
    }
}
