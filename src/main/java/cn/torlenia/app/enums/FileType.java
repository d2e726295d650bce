package cn.torlenia.app.enums;

/**
 * Describe: 上传文件类型枚举，名称用作文件存放的目录
 */
public enum FileType {

    /**
     * Changing a value sends new uploads to a different directory.
     */
    businessLicense("businessLicense"), //营业执照
    comment("comment"), //评论图片
    defaultImage("defaultImage"), //其他图片
    feedback("feedback"), //意见反馈图片
    storeImage("storeImage"), //门店照片
    userAvatar("userAvatar"); //用户头像

    // 获取枚举名称
    public String getName() {
        return name;
    }
    private final String name;

    FileType(String name) {
        this.name = name;
    }
}
