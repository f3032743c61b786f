/*
 * A conversation list row: the constructor inflates its layout into this view and splits it into
 * five holders, for avatar, participants, last message, date and unread badge. bind copies one
 * ConversationCellState into those holders and makes the whole row clickable with that state's
 * listener. The avatar holder's primary slot keeps the result of the latest image load. bind calls
 * a() on that result before starting a new load, and onDetachedFromWindow does the same, so a
 * recycled row handles its previous load before loading again.
 */
package app.conversation;

import B3.h_2;

import J.o_2;

import S0.i_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import g4.g_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ConversationCellView extends ConstraintLayout {
	
	public final app.support.TaggedHandler avatarHolder;
	public final r4.c_2 participantsHolder;
	public final app.compat.TaggedDelegate lastMessageHolder;
	public final h_2 dateHolder;
	public final g_2 unreadHolder;
	
	public ConversationCellView(Context context) {
		super(context, null, 0);
		// force is false, so the style only fills in theme attributes the theme does not already
		// define.
		context.getTheme().applyStyle(2131821321, false);
		// With this view as root, the layout is attached to this view and the root is returned, so
		// each holder finds its children within this row.
		View parentCellView = View.inflate(context, 2131427489, this);
		Object companion = app.support.TaggedHandler.instance;
		Intrinsics.checkNotNullExpressionValue(parentCellView, "parentCellView");
		avatarHolder = new app.support.TaggedHandler(parentCellView);
		participantsHolder = new r4.c_2(parentCellView);
		lastMessageHolder = new app.compat.TaggedDelegate(parentCellView);
		dateHolder = new h_2(parentCellView);
		unreadHolder = new g_2(parentCellView);
	}
	
	public final void bind(ConversationCellState state) {
		// Kind 0 makes a click call state.clickListener.g(); each bind replaces the dispatcher
		// left by the previous bind.
		setOnClickListener(new ClickDispatcher(0, state));

		app.support.TaggedHandler holder = avatarHolder;
		ShapeableImageView avatarImageView = (ShapeableImageView) holder.secondary;
		Resources resources = avatarImageView.getContext().getResources();
		c1.d_2 request = (c1.d_2) holder.primary;
		// Null on the first bind, before any load result has been stored in primary.
		if (request != null) {
			request.a();
		}

		o8.b_2 imageState = state.avatarImageState;
		Uri uri = imageState != null ? imageState.a : null;
		// Without a uri the background is cleared, but the load below still runs with a null data
		// value.
		if (uri == null) {
			avatarImageView.setBackground(null);
		}

		Context loaderContext = avatarImageView.getContext();
		Intrinsics.checkNotNullExpressionValue(loaderContext, "context");
		i_2 loader = u1.d_2.i(loaderContext);

		Context requestContext = avatarImageView.getContext();
		Intrinsics.checkNotNullExpressionValue(requestContext, "context");
		c1.h_2 avatarRequest = new c1.h_2(requestContext);
		// uri is null when the state has no avatar state or the avatar state carries no uri.
		avatarRequest.c = uri;

		Intrinsics.checkNotNullExpressionValue(resources, "resources");
		Resources.Theme theme = avatarImageView.getContext().getTheme();
		ThreadLocal cache = o_2.a;
		// The same drawable is used for all three request images
		avatarRequest.q = J.i_2.a(resources, 2131165477, theme);
		avatarRequest.p = 0;
		avatarRequest.s = J.i_2.a(resources, 2131165477, avatarImageView.getContext().getTheme());
		avatarRequest.r = 0;
		avatarRequest.o = J.i_2.a(resources, 2131165477, avatarImageView.getContext().getTheme());
		avatarRequest.n = 0;
		avatarRequest.b(avatarImageView);
		
		// A null image state reads as 0 here, so the list set on g only applies when e equals 2.
		if ((imageState != null ? imageState.e : 0) == 2) {
			avatarRequest.g = x7.b_2.v(ArraysKt.toList(new f1.a_2[]{new f1.a_2()}));
		}

		// Stored so the next bind or a detach can call a() on this load's result.
		holder.primary = loader.b(avatarRequest.a());
		
		String participantsNames = state.participants;
		Intrinsics.checkNotNullParameter(participantsNames, "participantsNames");
		((TextView) participantsHolder.g).setText(participantsNames);

		String lastMessage = state.lastMessage;
		Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
		int unreadCount = state.unreadMessagesCount;
		TextView lastMessageTextView = (TextView) lastMessageHolder.value;
		// Bold while there are unread messages
		if (unreadCount > 0) {
			lastMessageTextView.setTypeface(null, 1);
		} else {
			lastMessageTextView.setTypeface(null, 0);
		}
		lastMessageTextView.setText(lastMessage);

		String formattedDate = state.dateTimeStamp;
		Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
		((TextView) dateHolder.value).setText(formattedDate);

		g_2 holder2 = unreadHolder;

		// The badge shows only for counts above 0; for 0 or negative counts its text and color are
		// left unchanged and it is hidden.
		boolean shouldShow = state.unreadMessagesCount > 0;
		TextView unReadMessagesTextView = (TextView) holder2.h;
		if (shouldShow) {
			int count = state.unreadMessagesCount;
			String strCount;
			Context context = unReadMessagesTextView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "unReadMessagesTextView.context");
			// Counts over 99 use a string resource instead of the number: 150 shows that resource
			// text, while 99 shows "99".
			if (count > 99) {
				strCount = context.getString(2131755273);
				Intrinsics.checkNotNullExpressionValue(strCount, "{\n            context.ge\u2026icator_maximum)\n        }");
			} else {
				strCount = String.valueOf(count);
			}
			unReadMessagesTextView.setText(strCount);
			Integer color = state.unreadMessagesCountColor;
			// A state color is applied to the badge background drawable; without one, a color
			// resource read through the holder's context is used instead.
			if (color != null) {
				L.a_2.g(N1.a_2.E(unReadMessagesTextView.getBackground()), color);
			} else {
				L.a_2.g(N1.a_2.E(unReadMessagesTextView.getBackground()), I.i_2.c(((View) holder2.g).getContext(), 2131034177));
			}
		}
		// 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes no layout space.
		unReadMessagesTextView.setVisibility(shouldShow ? 0 : 8);
	}
	
	@Override
	public final void onDetachedFromWindow() {
		// Handles the stored load result when the row leaves the window, just as bind does before
		// each new load.
		c1.d_2 request = (c1.d_2) avatarHolder.primary;
		if (request != null) {
			request.a();
		}
		super.onDetachedFromWindow();
	}
	
}
