// Stand-in for a sign-in service response, which no registry here serves.
package com.google.android.gms.internal.firebase_auth_api;

public class zzagi {}
