/*
 * Stand-in for the framework's VideoUtil: the project only creates one; this program records no
 * video.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
