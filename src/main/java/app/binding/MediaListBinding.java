/*
 * Inflates the compress-page tab layout and binds its photo list and empty-text view. inflate
 * looks each child up by id in turn and stops at the first missing one, throwing a
 * NullPointerException that names that resource. The constructor only stores the three references,
 * and getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;

import strings.StringDecoder;

// A tab of the compress page: the photo list and the line shown when it is empty.
public final class MediaListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final AppCompatTextView emptyView;

    public MediaListBinding(@NonNull FrameLayout root, @NonNull RecyclerView contentList, @NonNull AppCompatTextView emptyView) {
        this.root = root;
        this.contentList = contentList;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MediaListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the caller must add getRoot to a container itself; parent
        // only supplies layout params here.
        View view = inflater.inflate(R.layout.fragment_media_list, parent, false);
        // id is reused to remember which lookup failed: if content_list is missing it still holds
        // that id when the exception is built, otherwise it holds empty_text.
        int id = R.id.content_list;
        RecyclerView contentList = ViewBindings.findChildViewById(view, id);
        if (contentList != null) {
            id = R.id.empty_text;
            AppCompatTextView emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
                // The cast requires the layout's root element to be a FrameLayout.
                return new MediaListBinding((FrameLayout) view, contentList, emptyView);
            }
        }
        // getResourceName turns the failed id into its qualified resource name, which is appended
        // to the decoded prefix as the message.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }
}
