/*
 * Empty interface declaring no methods; implementing it adds only a type.
 */
package app.video.surface;

public interface SurfaceMarker {}
