package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import app.core.types.m_2;

public final class ClickSpan extends ClickableSpan {
    public final qg.a_2<m_2> action;

    public ClickSpan(qg.a_2<m_2> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
