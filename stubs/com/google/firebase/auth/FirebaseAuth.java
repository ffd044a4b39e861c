// Plain stand-in for the sign-in service's entry point; it does no sign-in.
package com.google.firebase.auth;

public class FirebaseAuth {}
