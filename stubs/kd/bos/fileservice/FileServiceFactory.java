// Stand-in for the host platform's class: gives the file services; here the one image file service.
package kd.bos.fileservice;

public class FileServiceFactory {

    private static final FileService IMAGE_FILE_SERVICE = new FileService();

    /** 图片文件服务 */
    public static FileService getImageFileService() {
        return IMAGE_FILE_SERVICE;
    }
}
