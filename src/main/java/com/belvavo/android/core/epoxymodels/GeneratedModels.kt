package com.belvavo.android.core.epoxymodels

/*
 * The names Epoxy's processor gives the models (Foo_ for Foo); the models in this package are already in
 * their generated form, and no annotation processor runs over the tree.
 */
class CenteredHeaderModel_ : CenteredHeaderModel()
class CenteredImageModel_ : CenteredImageModel()
class EmptySpaceModel_ : EmptySpaceModel()
class EpgCtaModel_ : EpgCtaModel()
class EpgInfoModel_ : EpgInfoModel()
class LoadingCardModel_ : LoadingCardModel()
class VodCardModel_ : VodCardModel()
class VodThumbnailModel_ : VodThumbnailModel()
