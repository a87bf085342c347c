package personalloan

data class PLOffersInfoItem(
    val header: String,
    val subCopy: String,
    val bullets: Map<String, String>,
    val showCta: Boolean,
)
