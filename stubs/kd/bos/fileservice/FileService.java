// Stand-in for the host platform's class: a file service; the library only keeps a reference to the image service and calls no member of it.
package kd.bos.fileservice;

/**
 * Has no members here, unlike the platform's file service, which uploads and downloads files.
 */
public class FileService {
}
