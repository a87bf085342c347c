package app.chat2

/**
 * 채팅 메시지를 개별적으로 나타내는 데이터 클래스입니다.
 * @param isSentByMe 보낸 사람 정보. true 이면 나
 */
data class Message(
    val text: String,
    val isSentByMe: Boolean
)
