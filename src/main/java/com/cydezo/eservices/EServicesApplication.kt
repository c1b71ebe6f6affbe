package com.cydezo.eservices

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: owns the object graph that the fragments are injected from.
 */
@HiltAndroidApp
class EServicesApplication : Application() {
    val graph: AppGraph by lazy { AppGraph(this) }
}
