// Stands in for Play services' auth API client (getTokenWithDetails).
package com.google.android.gms.internal.auth

class a_2
