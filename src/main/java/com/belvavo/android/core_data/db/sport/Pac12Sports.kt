/*
 * Pairs each named sport with a fixed numeric id; for example, FOOTBALL is 8.
 */
package com.belvavo.android.core_data.db.sport

enum class Pac12Sports(val id: Int) {
    WOMENS_SOCCER(1),
    BASEBALL(6),
    MENS_BASKETBALL(7),
    FOOTBALL(8),
    MENS_SOCCER(26),
    WOMENS_BASKETBALL(36),
    SOFTBALL(45)
}
