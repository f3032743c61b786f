package processor

import app.events.ActionProcessor

/** The processor of an app that has no user yet (apps.AppRepository). */
interface AppProcessor : ActionProcessor
