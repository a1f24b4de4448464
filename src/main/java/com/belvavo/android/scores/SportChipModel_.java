package com.belvavo.android.scores;

/**
 * The name Epoxy's processor gives SportChipModel; the model is already in its generated form,
 * and no annotation processor runs over the tree.
 */
public class SportChipModel_ extends SportChipModel {
}
