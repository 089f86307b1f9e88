/*
 * Emails a login verification code to one address over authenticated SMTP. The constructor stores
 * the recipient and the code. send_mail then builds a session, connects, sends one HTML message
 * and closes the connection. Sending blocks on the network and throws MessagingException on
 * failure.
 */
package com.example.dqcs;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class User_Login_Tools {
    String Put_Mail;
    String send_Rand;
    /**
     * Neither value is checked here; a malformed address fails only when send_mail builds the
     * recipient.
     */
    User_Login_Tools(String input_Put_Mail,String input_send_Rand) {
        Put_Mail=input_Put_Mail;
        send_Rand=input_send_Rand;
    }
    public void send_mail() throws MessagingException {
        Properties properties = new Properties();
        properties.setProperty("mail.transport.protocol", "smtp");
        properties.setProperty("mail.smtp.host", "smtp.qq.com");
        properties.setProperty("mail.smtp.auth", "true");
        properties.setProperty("mail.smtp.port", "587");
        // 服务器支持时用 STARTTLS 加密，登录口令和验证码不以明文传送
        properties.setProperty("mail.smtp.starttls.enable", "true");

        // getDefaultInstance returns one process-wide session, so the properties and authenticator
        // from the first call are kept for later calls.
        Session session = Session.getDefaultInstance(properties, new Auth());
        Transport trans = session.getTransport("smtp");
        // Credentials are passed explicitly here, so the Auth callback is used only if the session
        // itself asks for them.
        trans.connect("smtp.qq.com", "sender@mail.example", "YOUR_SMTP_AUTH_CODE");
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress("sender@mail.example"));

            message.setRecipient(Message.RecipientType.TO, new InternetAddress(Put_Mail));
            message.setSubject("登录验证码 电气参数查询软件 ");
            message.setContent("本次登录验证码为： " + send_Rand + " ,请在 电气参数查询软件 登录界面输入验证码进行登录", "text/html;charset=gbk");

            trans.sendMessage(message, message.getAllRecipients());
        } finally {
            trans.close();
        }
    }
    static class Auth extends Authenticator {
        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
            return new PasswordAuthentication("sender@mail.example", "YOUR_SMTP_AUTH_CODE");
        }
    }
}
