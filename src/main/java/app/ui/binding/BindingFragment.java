/*
 * Fragment base that creates a view binding in onCreateView, then runs initViews and initData once
 * the view exists. It calls releaseResources once per instance: from onPause when the fragment is
 * being removed, else from onDestroy.
 */
package app.ui.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;


public abstract class BindingFragment<T extends ViewBinding> extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getBinding throws until this assignment; initViews and initData run later, in
        // onViewCreated.
        this.binding = createBinding(layoutInflater, viewGroup);
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // released is set when onPause already freed resources for a removal, so they are not
        // released twice.
        if (this.released) return;
        releaseResources();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isRemoving is true while the fragment is being removed from its activity, so resources
        // are freed now instead of at onDestroy.
        if (isRemoving()) {
            releaseResources();
            this.released = true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initViews runs before initData, so the data step finds the views already set up.
        initViews();
        initData();
    }

    public abstract T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);
    public abstract void initViews();
    public abstract void initData();
    public abstract void releaseResources();

    public T binding;
    public boolean released;

    public final T getBinding() {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Reached only while binding is still null, that is before onCreateView. The throw null
        // satisfies Java's return rule, since the call above always throws.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
        throw null;
    }
}
