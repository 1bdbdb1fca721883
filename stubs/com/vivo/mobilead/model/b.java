// Stand-in for the vivo ad SDK (com.vivo.mobilead): the vendor SDK is not on the build's class path, so this
// plain version carries only what the app uses: the type its provider registry keeps per slot key.
package com.vivo.mobilead.model;

/** A per-slot reporter kept by the app's provider registry; the app calls no members on it. */
public class b {
}
