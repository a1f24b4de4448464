package helpers

import android.app.Application

/** Holds the running Application for helpers that need it outside a Context. */
class ApplicationHelper(val application: Application)

/** Support helpers (contact, feedback); no state. */
class SupportHelper
