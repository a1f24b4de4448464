package com.norvotix.android_player

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.awt.Color
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Saves what a screen shows as a PNG in the folder named by the system property `screenshots`
 * (target/screenshots by default). Robolectric draws no pixels on every machine, so this draws the
 * window's view tree itself: each view's background colour, image views as grey boxes, the texts of
 * TextViews and of Compose's semantics tree.
 */
object Screenshots {
    private val folder = File(System.getProperty("screenshots", "target/screenshots"))

    fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val image = BufferedImage(maxOf(root.width, 1), maxOf(root.height, 1), BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.WHITE
        graphics.fillRect(0, 0, image.width, image.height)
        draw(root, graphics, image)
        folder.mkdirs()
        val file = File(folder, "$name.png")
        ImageIO.write(image, "png", file)
        println("Screenshot: ${file.absolutePath}")
    }

    private fun draw(view: View, graphics: Graphics2D, image: BufferedImage) {
        if (!view.isShown || view.width == 0 || view.height == 0) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        (view.background as? ColorDrawable)?.let {
            graphics.color = Color(it.color, true)
            graphics.fillRect(at[0], at[1], view.width, view.height)
        }
        when (view) {
            is TextView -> text(graphics, view.text, at[0], at[1] + view.baseline, view.currentTextColor)
            is ImageView -> {
                graphics.color = Color.LIGHT_GRAY
                graphics.fillRect(at[0], at[1], view.width, view.height)
            }
            // Compose lays out changed content when the view draws, which Robolectric never does: lay it out first.
            is ViewRootForTest -> view.measureAndLayoutForTest().also { draw(view.semanticsOwner.unmergedRootSemanticsNode, graphics, image) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) draw(view.getChildAt(i), graphics, image)
    }

    /** Compose texts: their colour is not in the semantics, so black or white, whichever reads on the background. */
    private fun draw(node: SemanticsNode, graphics: Graphics2D, image: BufferedImage) {
        val bounds = node.boundsInWindow
        node.config.getOrNull(SemanticsProperties.Text)?.let {
            val x = bounds.left.toInt().coerceIn(0, image.width - 1)
            val y = bounds.bottom.toInt().coerceIn(0, image.height - 1)
            val background = Color(image.getRGB(x, y))
            val dark = background.red * 0.3 + background.green * 0.59 + background.blue * 0.11 < 128
            text(graphics, it.joinToString(" "), x, y - 4, if (dark) android.graphics.Color.WHITE else android.graphics.Color.BLACK)
        }
        node.children.forEach { draw(it, graphics, image) }
    }

    private fun text(graphics: Graphics2D, text: CharSequence?, x: Int, y: Int, color: Int) {
        if (text.isNullOrEmpty()) return
        graphics.color = Color(color, true)
        graphics.drawString(text.toString(), x, y)
    }
}
