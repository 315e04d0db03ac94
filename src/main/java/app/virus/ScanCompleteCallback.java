/*
 * Callback run when the loading animation reports its state. On true it switches to the final scan
 * phase: it starts a 4-second progress animation and a matching index animator that feeds
 * ScanAnimationListener, then flags any cloud scanner as cancelled and marks the page finished. On
 * false it saves results.
 */
package app.virus;

import android.animation.ValueAnimator;

import ralvorio.CloudScanner;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


public final class ScanCompleteCallback extends Lambda implements Function1 {
    public final VirusScanPage page;

    @Override
    public Object invoke(Object obj) {
        boolean isDone = ((Boolean) obj).booleanValue();
        if (isDone) {
//设置动画
            VirusScanPage.getBinding(this.page).status.setText(2131886695);
            VirusScanPage.startProgressAnimation(this.page, 4000L);

            VirusScanPage page = this.page;
            Objects.requireNonNull(page);

            Ref.IntRef progress = new Ref.IntRef();
            Ref.ObjectRef<String> current = new Ref.ObjectRef<>();
            current.element = "";
            // An empty list is skipped because ofInt(0, -1) would animate toward index -1.
            if (!page.scannedPackages.isEmpty()) {
                // 创建一个int整段类型的属性动画，取值从0到扫描包列表的最后一个索引
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, page.scannedPackages.size() - 1);
                page.scanAnimator = valueAnimator;
                if (page.scanAnimator != null) {
                    // 将属性动画的持续时间设为4秒(与进度条动画的时间相匹配)
                    valueAnimator.setDuration(4000);
                    //为属性动画添加更新监听器，包含事件属性动画的进度数值
                    valueAnimator.addUpdateListener(new ScanAnimationListener(page, current, progress));
//在ScanAnimationListener自定义类中，对获取到的进度数值进行处理和(判断是否有风险)
                    // 开始属性动画
                    valueAnimator.start();
                }
            }

            CloudScanner scanController = this.page.scanController;
            if (scanController != null) {
                // A scanner exists here only if ScanStartCallback took its cloud branch.
                scanController.cancelled = Boolean.TRUE;
            }
            this.page.finished = true;
        } else {
            VirusScanPage.Companion companion = VirusScanPage.companion;
            this.page.saveResults();
        }
        return Unit.INSTANCE;
    }

    public ScanCompleteCallback(VirusScanPage page) {
        super(1);
        this.page = page;
    }
}
