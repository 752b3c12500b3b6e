// Part of the stand-in for the app's IM module (com.hyphenate.easeim): told which conversation of the list was
// clicked (its id and position).
package com.hyphenate.easeim.inter;

import com.hyphenate.easeim.section.conversation.ConversationListFragment;

public interface OnConversationListItemClick {
    void onItemClick(ConversationListFragment listFragment, String userId, int position);
}
