package app.result

import com.calravex.newarch.domain.model.DomainError

/** A result whose error side is always a DomainError, as the enrollment repository returns it. */
typealias Result<V> = Result2<V, DomainError>
