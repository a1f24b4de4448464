/*
 * Deletes a file, or a directory tree with children removed before the directory itself, returning
 * whether every deletion succeeded.
 */
package com.belvavo.android.core.util

import java.io.File

object FileUtils {
    fun deleteRecursively(directory: File): Boolean {
        if (directory.isDirectory) {
            // The first failing child stops the walk and returns false, leaving the rest in place.
            directory.list().forEach { child ->
                if (!deleteRecursively(File(directory, child))) return false
            }
            return directory.delete()
        }
        if (directory.isFile) {
            return directory.delete()
        }
        // A missing path is neither directory nor file.
        return false
    }
}
