package com.bramevo.android.module.ui.view.cardstackview;

import android.view.View;

/**
 * Told of the card stack: the top card being dragged (with how far, 0 to 1), swiped away, put
 * back (cancel), coming back (rewind, or nothing to rewind), appearing on top (with the way the
 * card before it left; Default after a rewind, null for the first) and leaving.
 */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(Direction direction, View view, int position);

    void onCardDisappeared(View view, int position);

    void onCardNoRewoundData();
}
