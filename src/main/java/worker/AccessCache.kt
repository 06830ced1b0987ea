package worker

import app.injection.AppBaseApplication

/** The last access answer, kept for the application. */
class AccessCache(val application: AppBaseApplication)
