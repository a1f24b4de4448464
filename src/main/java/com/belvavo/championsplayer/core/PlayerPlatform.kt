package com.belvavo.championsplayer.core

/**
 * The device family the player runs on (VideoPlayerPlatform maps onto these).
 */
enum class PlayerPlatform { ANDROID, FIRE_TV, ANDROID_TV }
