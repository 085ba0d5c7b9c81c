/*
 * Collects the views of the sort exercise layout: a nested bottom card binding, the draggable
 * card, a GIF guide image, the sentence list and two text views. bind walks a fixed list of ids
 * under the root view and leaves the labeled block at the first id with no matching view. It then
 * throws a NullPointerException carrying that id's resource name. The bottom card is resolved
 * first and passed to the bottom card binding's own bind, so its root type is checked before the
 * remaining lookups run.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.R;

import pl.droidsonroids.gif.GifImageView;

public final class ModuleLightlessonExerciseSortBinding {
  @NonNull
  public final ModuleLightlessonIncludeBottomCardViewBinding bottomCardBinding;

  @NonNull
  public final CardView cardDrag;

  @NonNull
  public final GifImageView guideImage;

  @NonNull
  public final RecyclerView sentenceList;

  @NonNull
  public final TextView dragSentenceText;

  @NonNull
  public final TextView sortCompleteText;

  /**
   * Private, so the only way to get an instance is through bind after all lookups have passed.
   */
  private ModuleLightlessonExerciseSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleLightlessonIncludeBottomCardViewBinding bottomCardBinding,
      @NonNull CardView cardDrag, @NonNull GifImageView guideImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView sentenceList,
      @NonNull TextView dragSentenceText, @NonNull TextView sortCompleteText) {
    this.bottomCardBinding = bottomCardBinding;
    this.cardDrag = cardDrag;
    this.guideImage = guideImage;
    this.sentenceList = sentenceList;
    this.dragSentenceText = dragSentenceText;
    this.sortCompleteText = sortCompleteText;
  }

  /**
   * The id variable is assigned before every lookup, so after a break it holds the id that failed.
   * For instance, a missing tv_sort_complete lets six lookups pass, and the exception names
   * tv_sort_complete.
   */
  public static ModuleLightlessonExerciseSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_card_view;
      View bottomCardView = rootView.findViewById(id);
      if (bottomCardView == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout, so a bottom_card_view of another
      // type fails here with ClassCastException rather than with the missing-id message.
      ModuleLightlessonIncludeBottomCardViewBinding bottomCardBinding = ModuleLightlessonIncludeBottomCardViewBinding.bind(bottomCardView);

      id = R.id.card_drag;
      CardView cardDrag = rootView.findViewById(id);
      if (cardDrag == null) {
        break missingId;
      }

      id = R.id.img_guide_sort;
      GifImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_sentence;
      RecyclerView sentenceList = rootView.findViewById(id);
      if (sentenceList == null) {
        break missingId;
      }

      id = R.id.tv_drag_sentence;
      TextView dragSentenceText = rootView.findViewById(id);
      if (dragSentenceText == null) {
        break missingId;
      }

      id = R.id.tv_sort_complete;
      TextView sortCompleteText = rootView.findViewById(id);
      if (sortCompleteText == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point; the root cast requires a ConstraintLayout.
      return new ModuleLightlessonExerciseSortBinding((ConstraintLayout) rootView, bottomCardBinding,
          cardDrag, guideImage, contentLayout, sentenceList, dragSentenceText, sortCompleteText);
    }
    // Converts the failing integer id into its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
