/*
 * Copies the "key_from_intent" extra into the activity's from field; with no extras or no such
 * key, from keeps its current value.
 */
package refactor.business.circle.topic;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZTopicDetailActivity_Binder implements Binder<FZTopicDetailActivity> {
    @Override
    public void bind(final FZTopicDetailActivity t) {
        Bundle data = t.getIntent().getExtras();
        if (data == null) return;
        if (data.containsKey("key_from_intent")) {
            Object value = data.get("key_from_intent");
            t.from = (String) value;
        }
    }
}
