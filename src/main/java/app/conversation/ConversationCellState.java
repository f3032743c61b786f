/*
 * Immutable row model holding one conversation's texts, avatar state, unread count, click callback
 * and badge color. Equality and hashing cover all seven fields, so two states are equal only when
 * every field matches, the click listener included. The view binds one state at a time and hands
 * the state itself to the click dispatcher.
 */
package app.conversation;

import j5.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationCellState {
	
	public final String participants;
	public final String lastMessage;
	public final o8.b_2 avatarImageState;
	public final String dateTimeStamp;
	/**
	 * Not range-checked here; the view treats values above 0 as unread and shows any count over 99
	 * as a fixed string.
	 */
	public final int unreadMessagesCount;
	public final a6.a_2 clickListener;
	public final Integer unreadMessagesCountColor;
	
	/**
	 * participants, lastMessage, dateTimeStamp and clickListener must be non-null, or a
	 * NullPointerException names the argument; avatarImageState and unreadMessagesCountColor may
	 * be null.
	 */
	public ConversationCellState(String participants, String lastMessage,
		o8.b_2 avatarImageState, String dateTimeStamp, int unreadMessagesCount,
		a6.a_2 clickListener, Integer unreadMessagesCountColor) {
		Intrinsics.checkNotNullParameter(participants, "participants");
		Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
		Intrinsics.checkNotNullParameter(dateTimeStamp, "dateTimeStamp");
		Intrinsics.checkNotNullParameter(clickListener, "clickListener");
		this.participants = participants;
		this.lastMessage = lastMessage;
		this.avatarImageState = avatarImageState;
		this.dateTimeStamp = dateTimeStamp;
		this.unreadMessagesCount = unreadMessagesCount;
		this.clickListener = clickListener;
		this.unreadMessagesCountColor = unreadMessagesCountColor;
	}
	
	@Override
	public final boolean equals(Object other) {
		// Fields are compared in declaration order, and the first mismatch returns false; a
		// nullable field counts as equal when both sides are null.
		if (this == other) {
			return true;
		}
		if (!(other instanceof ConversationCellState)) {
			return false;
		}
		ConversationCellState conversationCellState = (ConversationCellState) other;
		if (!Intrinsics.areEqual(participants, conversationCellState.participants)) {
			return false;
		}
		if (!Intrinsics.areEqual(lastMessage, conversationCellState.lastMessage)) {
			return false;
		}
		if (!Intrinsics.areEqual(avatarImageState, conversationCellState.avatarImageState)) {
			return false;
		}
		if (!Intrinsics.areEqual(dateTimeStamp, conversationCellState.dateTimeStamp)) {
			return false;
		}
		if (unreadMessagesCount != conversationCellState.unreadMessagesCount) {
			return false;
		}
		if (!Intrinsics.areEqual(clickListener, conversationCellState.clickListener)) {
			return false;
		}
		if (!Intrinsics.areEqual(
			unreadMessagesCountColor, conversationCellState.unreadMessagesCountColor
		)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		int hash =
			o_2.j(
				lastMessage, participants.hashCode() * 31, 31
			);
		o8.b_2 avatarImageState = this.avatarImageState;
		int result = 0;
		// A null avatar contributes 0, which keeps hashCode consistent with equals treating two
		// nulls as equal.
		if (avatarImageState != null) {
			result = avatarImageState.hashCode();
		}

		int withAvatar = (hash + result) * 31;
		int withDate = (o_2.j(dateTimeStamp, withAvatar, 31) + unreadMessagesCount) * 31;
		// Each step adds the next field and multiplies by 31; the color is added last without a
		// final multiply, and a null color adds 0.
		int withListener = (clickListener.hashCode() + withDate) * 31;
		Integer color = this.unreadMessagesCountColor;
		return withListener + (color != null ? color.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
		return "ConversationCellState(participants=" + participants + ", lastMessage=" +
			lastMessage + ", avatarImageState=" + avatarImageState +
			", dateTimeStamp=" + dateTimeStamp +
			", unreadMessagesCount=" +
			unreadMessagesCount + ", clickListener=" + clickListener +
			", unreadMessagesCountColor=" +
			unreadMessagesCountColor + ")";
	}
}
