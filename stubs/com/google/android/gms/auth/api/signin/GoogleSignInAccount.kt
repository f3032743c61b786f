// Stands in for Play services' GoogleSignInAccount, as its sign-in storage keeps it (JSON).
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(@JvmField val json: String)
