package result.callbacks;

import com.eltenex.rainkings.ui.functions.result.ResultPage;

import app.core.types.m_2;

import qg.l_2;

import rg.k_2;

public final class ResultRefresher extends k_2 implements l_2 {
    public final ResultPage resultPage;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ResultPage.updateHeader(this.resultPage);
        return m_2.a;
    }

    public ResultRefresher(ResultPage resultPage) {
        super(1);
        this.resultPage = resultPage;
    }
}
