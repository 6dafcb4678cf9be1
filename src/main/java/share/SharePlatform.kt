/*
 * A non-null packageName limits the share intent to that one app.
 */
package share

/**
 * The share targets, each with the Android package of its app; SYSTEM is the system share sheet.
 */
enum class SharePlatform(val packageName: String?) {
    WECHAT("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    WEIBO("com.sina.weibo"),
    SYSTEM(null)
}
