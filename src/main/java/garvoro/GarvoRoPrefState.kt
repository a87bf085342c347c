/*
 * Read-only saved utilization cap and credit limit for display; either may be null.
 */
package garvoro

data class GarvoRoPrefState(
    val maxUtilizationAmount: Double?,
    val creditLimit: Double?,
)
