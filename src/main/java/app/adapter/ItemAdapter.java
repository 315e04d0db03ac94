/*
 * Adapts one list of mixed objects to a RecyclerView. getItemViewType maps each element to a view
 * type, onCreateViewHolder inflates the matching layout and checks its children, and
 * onBindViewHolder fills it in. CategoryStats entries become two-text rows (type 0), and FileEntry
 * entries become image cards (type 1) or switch rows (type 2). Toggles on cards and rows report
 * back through the listener, and the payload form of onBindViewHolder refreshes only the checked
 * state. The items list is shared state, so the positions RecyclerView passes in must match its
 * current contents.
 */
package app.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.FileCategory;

import com.bumptech.glide.Glide;
import com.facebook.internal.d0_2;
import com.facebook.login.g_2;

import app.binding.CardBinding;
import app.binding.SwitchRowBinding;
import app.binding.TwoTextRowBinding;

import format.FileSizeFormatter;

import holder.CardClickListener;
import holder.CardHolder;
import holder.RowClickListener;
import holder.SwitchHolder;
import holder.TwoTextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.files.CategoryStats;
import app.files.FileEntry;

import strings.StringDecoder;

import views.FormatUtils;

import util.MiscUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * May stay null, in which case the toggle callbacks skip the report. Only onItemAction is
	 * called in this adapter, and always with false as the second argument.
	 */
	public Listener listener;
	public boolean selectable;
	public final RecyclerView recyclerView;
	/**
	 * Raw list that holds CategoryStats and FileEntry objects side by side. Binding casts each
	 * element by the type getItemViewType derives from it, so an element that is neither type is
	 * treated as type 0 and fails the CategoryStats cast.
	 */
	public final ArrayList items;

	public ItemAdapter(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		items = new ArrayList<>();
	}

	public interface Listener {
		void onItemAction(FileEntry item, boolean proceed);
		void onModeChanged(boolean selection);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof TwoTextHolder) {
			((TwoTextHolder)holder).bind((CategoryStats)items.get(position), position);
			return;
		} else if (holder instanceof SwitchHolder) {
			SwitchHolder switchHolder = (SwitchHolder)holder;
			FileEntry fileEntry = (FileEntry)items.get(position);
			// Callback handed to RowClickListener. It looks the entry up again by the position
			// captured at this bind and reports it to the listener.
			final class SwitchClick extends Lambda implements Function0 {
				@Override
				public final Object invoke() {
					if (listener != null)
						listener.onItemAction((FileEntry)items.get(position), false);
					return Unit.INSTANCE;
				}

				public SwitchClick() {
					super(0);
				}
			}
			SwitchClick switchClick = new SwitchClick();
			// A null element gets no text, icon or listeners, so the recycled view keeps what an
			// earlier bind set.
			if (fileEntry != null) {
				switchHolder.binding.title.setText(fileEntry.name);
				// The subtitle combines the formatted size and the formatted modification time
				// through one string resource.
				switchHolder.binding.subtitle.setText(switchHolder.itemView.getContext()
						.getString(2131886445, FileSizeFormatter.format(fileEntry.size),
						DateUtils.formatDateTime(switchHolder.itemView.getContext(), fileEntry.date, 65540)));
				switchHolder.binding.toggle.setChecked(fileEntry.selected);
				String name = fileEntry.name;
				FileCategory category = fileEntry.category;
				AppCompatImageView image = switchHolder.binding.icon;
				// icon picked by category first, then by patterns on the name
				int iconRes;
				// The category check wins first. Otherwise the three name patterns are tried in
				// order and the first match picks the icon, with a fallback icon when none match.
				// For example, a name matching both the second and third patterns gets the second
				// pattern's icon.
				if (FileCategory.THIRD_MIME_GROUP == category) {
					iconRes = 2131231582;
				} else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
					iconRes = 2131231586;
				} else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
					iconRes = 2131231583;
				} else {
					iconRes = Pattern.compile(StringDecoder.decode("")).matcher(name).find() ? 2131231591 : 2131231588;
				}
				image.setImageResource(iconRes);
				// Both the switch and the whole row get click handlers. The switch handler
				// receives the entry, the holder and the callback so that the toggle can be
				// reported.
				switchHolder.binding.toggle.setOnClickListener(new RowClickListener(fileEntry, switchHolder, switchClick, 0));
				switchHolder.itemView.setOnClickListener(new g_2(switchHolder, 6));
			}
		} else if (holder instanceof CardHolder) {
			CardHolder cardHolder = (CardHolder)holder;
			FileEntry fileEntry = (FileEntry)items.get(position);
			final class CardClick extends Lambda implements Function0 {
				@Override
				public final Object invoke() {
					if (listener != null)
						listener.onItemAction((FileEntry)items.get(position), false);
					return Unit.INSTANCE;
				}

				public CardClick() {
					super(0);
				}
			}
			CardClick cardClick = new CardClick();
			if (fileEntry != null) {
				cardHolder.binding.label.setText(FileSizeFormatter.format(fileEntry.size));
				cardHolder.binding.selectSwitch.setChecked(fileEntry.selected);
				// The overlay icon shows only for SECOND_MIME_GROUP entries and is hidden for
				// every other category, so a recycled card never keeps a stale overlay.
				cardHolder.binding.icon.setVisibility(FileCategory.SECOND_MIME_GROUP == fileEntry.category ? View.VISIBLE : View.GONE);
				// Glide loads the image from the entry's path into this recycled card, replacing
				// any earlier load on the same view.
				Glide.with(cardHolder.binding.image).load(fileEntry.path).into(cardHolder.binding.image);
				cardHolder.binding.selectSwitch.setOnClickListener(new CardClickListener(fileEntry, cardHolder, cardClick, 0));
				cardHolder.itemView.setOnClickListener(new d0_2(cardHolder, 7));
			}
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
		// RecyclerView passes an empty list when no payload was given, so this falls back to the
		// full bind. refreshAll relies on this by passing null.
		if (payloads == null || payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else if (holder instanceof TwoTextHolder) {
			((TwoTextHolder)holder).bind((CategoryStats)items.get(position), position);
		} else if (holder instanceof CardHolder) {
			// With a payload, only the switch state is refreshed, so the image is not reloaded and
			// the listeners are not reattached.
			FileEntry fileEntry = (FileEntry)items.get(position);
			if (fileEntry != null) {
				((CardHolder)holder).binding.selectSwitch.setChecked(fileEntry.selected);
			}
		} else if (holder instanceof SwitchHolder) {
			FileEntry fileEntry = (FileEntry)items.get(position);
			if (fileEntry != null) {
				((SwitchHolder)holder).binding.toggle.setChecked(fileEntry.selected);
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		View v;
		// Type 1 falls through to the card layout at the bottom, type 2 to the switch row, and any
		// other value to the two-text row.
		if (type != 1) {
			if (type != 2) {
				v = FormatUtils.inflate(parent, 2131558555, parent, false);
				// Each required child is looked up in order. The first missing one ends creation
				// with a NullPointerException that carries that child's resource name.
				AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(v, 2131362429);
				if (icon != null) {
					AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131363383);
					if (title != null) {
						AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131363394);
						if (subtitle != null) {
							return new TwoTextHolder(new TwoTextRowBinding((LinearLayout)v, icon, title, subtitle), this);
						}
						throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131363394)));
					}
					throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131363383)));
				}
				throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131362429)));
			}
			v = FormatUtils.inflate(parent, 2131558554, parent, false);
			AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(v, 2131362429);
			if (icon != null) {
				SwitchCompat selectSwitch = (SwitchCompat) ViewBindings.findChildViewById(v, 2131362912);
				if (selectSwitch != null) {
					AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131363349);
					if (text1 != null) {
						AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131363350);
						if (text2 != null) {
							return new SwitchHolder(new SwitchRowBinding((ConstraintLayout)v, icon, selectSwitch, text1, text2), this);
						}
						throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131363350)));
					}
					throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131363349)));
				}
				throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131362912)));
			}
			throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131362429)));
		}
		v = FormatUtils.inflate(parent, 2131558556, parent, false);
		AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(v, 2131362429);
		if (icon != null) {
			AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(v, 2131362437);
			if (image != null) {
				SwitchCompat selectSwitch = (SwitchCompat) ViewBindings.findChildViewById(v, 2131362912);
				if (selectSwitch != null) {
					AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131363383);
					if (label != null) {
						CardView card = (CardView)v;
						CardBinding holder = new CardBinding(card, icon, image, selectSwitch, label);
						// The card height is a third of the RecyclerView's measured width minus
						// paddingX. For example, a width of 1080 and a paddingX of 90 give (1080 -
						// 90) / 3 = 330. The RecyclerView must already be measured, because a
						// width of 0 gives a negative height. Without a context, nothing is
						// subtracted.
						ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
						Context context = parent.getContext();
						float paddingX = context != null ? MiscUtils.toPixels(context, 1, 30.0F) : 0.0F;
						// three cards per row
						layoutParams.height = (int)((recyclerView.getMeasuredWidth() - paddingX)/3);
						card.setLayoutParams(layoutParams);
						return new CardHolder(holder, this);
					}
					throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131363383)));
				}
				throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131362912)));
			}
			throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131362437)));
		}
		throw new NullPointerException(StringDecoder.decode("").concat(v.getResources().getResourceName(2131362429)));
	}

	@Override
	public final int getItemViewType(int position) {
		Object item = items.get(position);
		if (item instanceof FileEntry) {
			FileCategory category = ((FileEntry)item).category;
			// THIRD_MIME_GROUP and OTHER files use switch rows (type 2), and every other FileEntry
			// category uses cards (type 1). Anything that is not a FileEntry, including null, is
			// type 0.
			return (FileCategory.THIRD_MIME_GROUP == category || FileCategory.OTHER == category) ? 2 : 1;
		}
		return 0;
	}

	public static void refreshAll(ItemAdapter adapter) {
		// A null payload sends every position through the full bind rather than the switch-only
		// refresh.
		adapter.notifyItemRangeChanged(0, adapter.items.size(), null);
	}
}
