/*
 * Binds a knowledge-point view holder layout with a ConstraintLayout root and exposes its video
 * container and knowledge text. bind only accepts an already inflated view. It requires four child
 * ids, throws a NullPointerException naming the first one missing, and otherwise constructs the
 * binding.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubVhJkKnowpointBinding {
    /**
     * Found under R.id.layout_video, and it must be a ConstraintLayout for the cast in bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout videoLayout;

    @NonNull
    public final TextView knowledgeText;

    private ModuleDubVhJkKnowpointBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView lampImage, @NonNull ConstraintLayout videoLayout,
            @NonNull TextView knowledgeText, @NonNull TextView knowledgeTitleText) {
        this.videoLayout = videoLayout;
        this.knowledgeText = knowledgeText;
    }

    /**
     * img_lamp and tv_knowledge_title are looked up and must exist even though no field exposes
     * them, so removing either from the layout makes bind throw. The ids are checked in the listed
     * order, and the root must be a ConstraintLayout.
     */
    @NonNull
    public static ModuleDubVhJkKnowpointBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_lamp;
            ImageView lampImage = (ImageView) rootView.findViewById(id);
            if (lampImage == null) {
                break missingId;
            }

            id = R.id.layout_video;
            ConstraintLayout videoLayout = (ConstraintLayout) rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.tv_knowledge;
            TextView knowledgeText = (TextView) rootView.findViewById(id);
            if (knowledgeText == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_title;
            TextView knowledgeTitleText = (TextView) rootView.findViewById(id);
            if (knowledgeTitleText == null) {
                break missingId;
            }

            return new ModuleDubVhJkKnowpointBinding((ConstraintLayout) rootView, lampImage,
                    videoLayout, knowledgeText, knowledgeTitleText);
        }
        // Reports the first id that failed, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
