// Stand-in for Luban's OnCompressListener (top.zibin.luban, image compression library), which no
// registry here serves: the three callbacks this app implements.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Called before compression starts, on the thread that called launch(). */
    void onStart();

    /** Called on the main thread with the compressed JPEG file. */
    void onSuccess(File file);

    /** Called on the main thread when the image could not be read or written. */
    void onError(Throwable e);
}
