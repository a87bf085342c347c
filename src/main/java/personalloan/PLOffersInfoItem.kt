/*
 * Info block data: header, sub-copy, int-keyed bullets and a CTA flag.
 */
package personalloan

data class PLOffersInfoItem(
    val header: String,
    val subCopy: String,
    val bullets: Map<Int, String>,
    val showCta: Boolean,
)
