/*
 * Offers a static lookup that maps a conversation to a key string.
 */
package conversation;

import com.prilavex.peiyin.space.message.data.IConversation;

public final class ConversationUtils {
    public static String getConversationKey(IConversation conversation) {
        return null;
    }
}
