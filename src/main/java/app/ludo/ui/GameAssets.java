/*
 * Holds two shared constant arrays: game display names and avatar drawable resource IDs. Interface
 * fields are implicitly public static final, so every user shares the same arrays.
 */
package app.ludo.ui;

import com.w2p.ludo.R;

public interface GameAssets {

    String[] gameNames = {"Quiz", "Snakes Ladders & Ludo", "Chess", "Sheep Fight", "Carrom", "Housie Quiz", "Ludo", "Rummy", "StickCricket", "Soccer", "Fruit Slice", "Ant", "Chain Reaction", "Stacky Bird", "Ball Crush"};

    int[] avatarIcons = {R.drawable.male_avatar_01, R.drawable.female_avatar_01, R.drawable.male_avatar_02, R.drawable.female_avatar_02, R.drawable.male_avatar_03, R.drawable.female_avatar_03, R.drawable.male_avatar_04, R.drawable.female_avatar_04, R.drawable.male_avatar_05};
}
