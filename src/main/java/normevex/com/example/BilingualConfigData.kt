/*
 * Holds the bilingual settings and their defaults, which apply when no file exists yet.
 */
package normevex.com.example

class BilingualConfigData {
    var secondaryLanguage: String = "zh_cn"
    var enabled: Boolean = true
}
